/*
 * A view model exposing one untyped MutableLiveData, data, which starts with no value.
 */
package com.solnevik.facialyoga.page.my.vm;

import androidx.lifecycle.MutableLiveData;

import com.solnevik.core.BaseViewModel;

public final class MyViewModel extends BaseViewModel {
   public final MutableLiveData data = (MutableLiveData)(new MutableLiveData());
}
