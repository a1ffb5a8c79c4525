/*
 * Registers every MetadataExtensions extension in a fresh ExtensionCatalog and looks each up by
 * target message and field number; the same number gives different extensions on different
 * messages.
 */
package valmero;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import of.ClassInfo;
import of.IntTargetInfo;
import of.PropertyInfo;
import vf.ExtensionCatalog;

import org.junit.Test;

public class MetadataExtensionsTest {

    @Test
    public void allExtensionsAreFoundByMessageAndNumber() {
        ExtensionCatalog catalog = new ExtensionCatalog();
        MetadataExtensions.registerAllExtensions(catalog);
        assertSame(MetadataExtensions.intExtension, catalog.find(IntTargetInfo.defaultInstance(), 151));
        assertSame(MetadataExtensions.classExtension, catalog.find(ClassInfo.defaultInstance(), 150));
        assertSame(MetadataExtensions.propertyExtension, catalog.find(PropertyInfo.defaultInstance(), 150));
        assertSame(MetadataExtensions.enumEntryExtension, catalog.find(PropertyInfo.defaultInstance(), 151));
        assertSame(MetadataExtensions.annotationExtension, catalog.find(PropertyInfo.defaultInstance(), 152));
        assertSame(MetadataExtensions.typeAliasExtension, catalog.find(PropertyInfo.defaultInstance(), 153));
        // 151 is registered for IntTargetInfo and PropertyInfo but not ClassInfo, so that pair
        // gives null instead of another message's extension.
        assertNull(catalog.find(ClassInfo.defaultInstance(), 151));
    }
}
