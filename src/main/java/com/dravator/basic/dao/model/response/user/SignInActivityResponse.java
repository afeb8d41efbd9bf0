/*
 * Extends BaseResponse with one ActivityDetail under obj; it defines no Parcel code or CREATOR of
 * its own, and that lint check is suppressed.
 */
package com.dravator.basic.dao.model.response.user;

import android.annotation.SuppressLint;

import com.dravator.basic.common.base.BaseResponse;

@SuppressLint({"ParcelCreator"})
public class SignInActivityResponse extends BaseResponse {

  private ActivityDetail obj;


  public ActivityDetail getObj() {
    return obj;
  }

  public void setObj(ActivityDetail obj) {
    this.obj = obj;
  }
}
