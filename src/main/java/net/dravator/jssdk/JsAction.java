package net.dravator.jssdk;

/**  提前定义出JS能够调用的Native的功能
 *
 * 具体的功能如：getUserInfo（功能名）
 */
public enum JsAction {
    //获取用户信息
    getUserInfo,

    //获取位置信息
    getLocation,

    //显示或隐藏右上角分享菜单
    showShareMenu,

    //分享微信好友/朋友圈
    updateAppMessageShareData,
    updateTimelineShareData,

    //分享QQ好友/QQ空间/微博
    onMenuShareQQ,
    onMenuShareQZone,
    onMenuShareWeibo,

    //调起分享菜单
    onMenuSharePlatform,

    //扫码
    scanQRCode,

    //预览图片
    previewImage,

    //播放视频
    playVideo,

    //拍照/从相册选取
    chooseImage,

    //关闭窗口
    closeWindow,

    //打开窗口
    openWindow,

    //触摸拦截
    touchIntercept,

    //返回上个界面
    webViewGoBack,

    //语音转文字
    voiceToText,

    //开始录音
    startRecord,

    //停止录音
    stopRecord,

    //播放语音
    playVoice,

    //隐藏原生导航
    hideNativeNavigation,

    //设置屏幕亮度
    setBrightness,

    //获取屏幕亮度
    getBrightness,

    //app新闻详情页
    openNewsDetail,

    //打开本地页面
    openLocalPage

}
