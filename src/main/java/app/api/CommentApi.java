/*
 * Retrofit interface for comment lists, praise and attention counts, and deleting the user's own
 * comment. Each method sends its HashMap as form-encoded fields and returns an RxJava Observable
 * of the parsed response.
 */
package app.api;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.model.response.strait.PraisesAndAttentionResponse;

import java.util.HashMap;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Paths are relative, so the base URL comes from the Retrofit instance that builds this interface,
 * and no request is sent until the returned Observable is subscribed.
 */
public interface CommentApi {

    /**
     * 默认评论
     */
    @FormUrlEncoded
    @POST("bbsapi/api/contentComment/getAllCommentList")
    Observable<CommentListResponse> getAllCommentList(@FieldMap HashMap<String, String> params);

    /**
     * 回复评论
     */
    @FormUrlEncoded
    @POST("bbsapi/api/contentComment/getReplyCommentList")
    Observable<CommentListResponse> getReplyCommentList(@FieldMap HashMap<String, String> params);

    /**
     * 获取点赞和关注数
     */
    @FormUrlEncoded
    @POST("auxiliaryapi/api/content/getPraisesAndAttention")
    Observable<PraisesAndAttentionResponse> getPraisesAndAttention(@FieldMap HashMap<String, String> params);

    /**
     * 我的评论删除
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/delMyComment")
    Observable<BaseResponse> deleteMyComment(@FieldMap HashMap<String, String> params);
}
