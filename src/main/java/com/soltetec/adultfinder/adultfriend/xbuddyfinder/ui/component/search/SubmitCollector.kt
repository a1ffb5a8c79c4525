/*
 * Mirrors each preference-update result into mediatorData and submitData.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.search

import app.data.flows.Resource
import kotlinx.coroutines.flow.FlowCollector

class SubmitCollector(private val vm: FilterViewModel) : FlowCollector<Resource<Any>> {
    override suspend fun emit(value: Resource<Any>) {
        // setValue needs the main thread, which viewModelScope's default dispatcher provides.
        vm.mediatorData.value = value
        vm.submitData.set(value)
    }
}
