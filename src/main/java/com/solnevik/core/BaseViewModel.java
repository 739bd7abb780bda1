/*
 * Base view model that publishes loading progress as LoadStatus values through observable live
 * data.
 */
package com.solnevik.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {

    public final MutableLiveData<LoadStatus> liveData = new MutableLiveData<>();
}
