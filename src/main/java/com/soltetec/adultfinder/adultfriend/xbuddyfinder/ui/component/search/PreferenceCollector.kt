/*
 * Forwards each state of the search-preference load into the view model's preferenceData,
 * signalling the BR.preferenceData property after each one so the dialog's bound views follow the
 * load.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.search

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.BR
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.SearchPreferenceVo
import app.data.flows.Resource
import kotlinx.coroutines.flow.FlowCollector

class PreferenceCollector(private val vm:FilterViewModel) : FlowCollector<Resource<SearchPreferenceVo>> {
    override suspend fun emit(value: Resource<SearchPreferenceVo>) {
        vm.preferenceData.set(value)
        vm.notifyStatus(BR.preferenceData)
    }
}
