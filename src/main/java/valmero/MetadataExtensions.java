/*
 * Declares twelve extension descriptors that attach extra values to metadata message types, builds
 * them all in the static initializer and adds them to a catalog through registerAllExtensions.
 * Each descriptor is created from the default instance of the message it extends, a numeric
 * argument, a field kind and the Java class of its value. Ten are repeated and hold AnnotationInfo
 * elements. The other two are singular, one holding an Integer and one holding an annotation
 * argument value.
 */
package valmero;

import java.util.List;

import of.AnnotationInfo;
import of.ClassInfo;
import of.ConstructorInfo;
import of.FieldInfo;
import of.FunctionInfo;
import of.IntTargetInfo;
import of.PackageInfo;
import of.PropertyInfo;
import of.TypeTableInfo;
import of.VersionRequirementInfo;

import vf.ExtendableMessage;
import vf.ExtensionCatalog;
import vf.FieldEncoding;

public final class MetadataExtensions {
    /**
     * Singular INT32 extension of IntTargetInfo whose values are Integer.
     */
    public static final ExtendableMessage.Extension<IntTargetInfo, Integer> intExtension;
    public static final ExtendableMessage.Extension<ClassInfo, List<AnnotationInfo>> classExtension;
    public static final ExtendableMessage.Extension<FieldInfo, List<AnnotationInfo>> fieldExtension;
    public static final ExtendableMessage.Extension<FunctionInfo, List<AnnotationInfo>> functionExtension;
    public static final ExtendableMessage.Extension<PropertyInfo, List<AnnotationInfo>> propertyExtension;
    /**
     * Extends PropertyInfo, the same message as propertyExtension, and is told apart from it by
     * the numeric argument 152 rather than 150.
     */
    public static final ExtendableMessage.Extension<PropertyInfo, List<AnnotationInfo>> annotationExtension;
    /**
     * Also extends PropertyInfo, and is told apart by the numeric argument 153.
     */
    public static final ExtendableMessage.Extension<PropertyInfo, List<AnnotationInfo>> typeAliasExtension;
    /**
     * Singular extension of PropertyInfo holding one AnnotationInfo.Argument.Value; it shares 151
     * with intExtension, which extends a different message.
     */
    public static final ExtendableMessage.Extension<PropertyInfo, AnnotationInfo.Argument.Value> enumEntryExtension;
    public static final ExtendableMessage.Extension<ConstructorInfo, List<AnnotationInfo>> constructorExtension;
    public static final ExtendableMessage.Extension<PackageInfo, List<AnnotationInfo>> packageExtension;
    public static final ExtendableMessage.Extension<TypeTableInfo, List<AnnotationInfo>> typeTableExtension;
    public static final ExtendableMessage.Extension<VersionRequirementInfo, List<AnnotationInfo>> versionRequirementExtension;

    static {
        intExtension = ExtendableMessage.newSingularExtension(IntTargetInfo.defaultInstance(), 0, null, null, 151, FieldEncoding.FieldKind.INT32, Integer.class);
        // Each repeated descriptor passes the same element default instance, null, MESSAGE kind
        // and false, and varies only in the extended message and the numeric argument. The ones
        // that share 150 each extend a different message.
        classExtension = ExtendableMessage.newRepeatedExtension(ClassInfo.defaultInstance(), AnnotationInfo.defaultInstance(), null, 150, FieldEncoding.FieldKind.MESSAGE, false, AnnotationInfo.class);
        fieldExtension = ExtendableMessage.newRepeatedExtension(FieldInfo.defaultInstance(), AnnotationInfo.defaultInstance(), null, 150, FieldEncoding.FieldKind.MESSAGE, false, AnnotationInfo.class);
        functionExtension = ExtendableMessage.newRepeatedExtension(FunctionInfo.defaultInstance(), AnnotationInfo.defaultInstance(), null, 150, FieldEncoding.FieldKind.MESSAGE, false, AnnotationInfo.class);
        propertyExtension = ExtendableMessage.newRepeatedExtension(PropertyInfo.defaultInstance(), AnnotationInfo.defaultInstance(), null, 150, FieldEncoding.FieldKind.MESSAGE, false, AnnotationInfo.class);
        annotationExtension = ExtendableMessage.newRepeatedExtension(PropertyInfo.defaultInstance(), AnnotationInfo.defaultInstance(), null, 152, FieldEncoding.FieldKind.MESSAGE, false, AnnotationInfo.class);
        typeAliasExtension = ExtendableMessage.newRepeatedExtension(PropertyInfo.defaultInstance(), AnnotationInfo.defaultInstance(), null, 153, FieldEncoding.FieldKind.MESSAGE, false, AnnotationInfo.class);
        enumEntryExtension = ExtendableMessage.newSingularExtension(PropertyInfo.defaultInstance(), AnnotationInfo.Argument.Value.defaultInstance(), AnnotationInfo.Argument.Value.defaultInstance(), null, 151, FieldEncoding.FieldKind.MESSAGE, AnnotationInfo.Argument.Value.class);
        constructorExtension = ExtendableMessage.newRepeatedExtension(ConstructorInfo.defaultInstance(), AnnotationInfo.defaultInstance(), null, 150, FieldEncoding.FieldKind.MESSAGE, false, AnnotationInfo.class);
        packageExtension = ExtendableMessage.newRepeatedExtension(PackageInfo.defaultInstance(), AnnotationInfo.defaultInstance(), null, 150, FieldEncoding.FieldKind.MESSAGE, false, AnnotationInfo.class);
        typeTableExtension = ExtendableMessage.newRepeatedExtension(TypeTableInfo.defaultInstance(), AnnotationInfo.defaultInstance(), null, 150, FieldEncoding.FieldKind.MESSAGE, false, AnnotationInfo.class);
        versionRequirementExtension = ExtendableMessage.newRepeatedExtension(VersionRequirementInfo.defaultInstance(), AnnotationInfo.defaultInstance(), null, 150, FieldEncoding.FieldKind.MESSAGE, false, AnnotationInfo.class);
    }

    /**
     * Adds each of the twelve descriptors to the given catalog in declaration order. Calling this
     * static method initializes the class first, so all of them are already built.
     */
    public static void registerAllExtensions(ExtensionCatalog registry) {
        registry.add(intExtension);
        registry.add(classExtension);
        registry.add(fieldExtension);
        registry.add(functionExtension);
        registry.add(propertyExtension);
        registry.add(annotationExtension);
        registry.add(typeAliasExtension);
        registry.add(enumEntryExtension);
        registry.add(constructorExtension);
        registry.add(packageExtension);
        registry.add(typeTableExtension);
        registry.add(versionRequirementExtension);
    }
}
