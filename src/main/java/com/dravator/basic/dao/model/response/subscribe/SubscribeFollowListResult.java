/*
 * Adds no fields or methods to BaseResponse; it only gives that response a distinct type.
 */
package com.dravator.basic.dao.model.response.subscribe;

import com.dravator.basic.common.base.BaseResponse;

public class SubscribeFollowListResult extends BaseResponse {
}
