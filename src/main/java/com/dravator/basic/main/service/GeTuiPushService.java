package com.dravator.basic.main.service;

import com.igexin.sdk.PushService;

/**
 * 个推推送服务，直接继承PushService
 */

public class GeTuiPushService extends PushService {
}
