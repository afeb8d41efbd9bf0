package com.dravator.basic.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 协同办公服务接口
 */
public interface CollaborativeService extends IProvider {
    
    /**
     * 设置协同办公模式
     * @param mode 模式
     */
    void setCollaborationMode(int mode);
    
    /**
     * 从协同办公跳转到专业应用
     * @param context 上下文
     * @param appId 应用ID
     */
    void navigateToProfessionalApp(Context context, String appId);
    
    /**
     * 从专业应用跳转到协同办公
     * @param context 上下文
     * @param collaborationId 协同ID
     */
    void navigateToCollaboration(Context context, String collaborationId);
}
