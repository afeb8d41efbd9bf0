package com.dravator.basic.dao.model.events

/**
 * 通知刷新点赞，关注信息
 */

class RefreshPraiseAttentionEvent
