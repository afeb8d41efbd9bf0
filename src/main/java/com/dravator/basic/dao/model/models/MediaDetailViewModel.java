/*
 * An empty androidx ViewModel that adds no state or behaviour of its own.
 */
package com.dravator.basic.dao.model.models;

import androidx.lifecycle.ViewModel;

public class MediaDetailViewModel extends ViewModel {
}
