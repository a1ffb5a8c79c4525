/*
 * Declares a final activity on the shared base activity whose view and data setup hooks each throw
 * a Kotlin NotImplementedError as soon as they are called.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.profile;

import app.base.BaseActivity;
import kotlin.NotImplementedError;

public final class BaseInfoEditActivity extends BaseActivity {
    @Override
    protected void initView() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public void initData() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }
}
