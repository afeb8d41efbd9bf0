/*
 * Reads period and article data, each with one blocking request that sends a non-null field map
 * and is decoded through HttpUtils.executeForResponse.
 */
package app.repository;

import android.content.Context;

import com.dravator.basic.dao.model.params.paper.PaperArticleInfoParams;
import com.dravator.basic.dao.model.params.paper.PaperPeriodParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.paper.PaperArticleResult;
import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult;
import com.dravator.basic.dao.model.response.paper.PaperPeriodResult;

import app.api.HttpUtils;
import app.api.PaperApi;

public class PaperRepository extends BaseApi<PaperApi> {

    public PaperRepository(Context context) {
        super(context, PaperApi.class);
    }

    public PaperArticleResult getPaperArticle(PaperArticleInfoParams paperArticleInfoParams) {
        return HttpUtils.executeForResponse(PaperArticleResult.class, service.getArticleInfo(paperArticleInfoParams.getMapNotNull()));
    }

    /**
     * No caller input is needed, so a new CommonParams supplies the shared field map.
     */
    public PaperLastPeriodResult getLastPaperPeriod() {
        return HttpUtils.executeForResponse(PaperLastPeriodResult.class, service.getLastPeriodList(new CommonParams().getMapNotNull()));
    }

    /**
     * Each request is built from the params' non-null fields, so unset values are left out of the
     * request.
     */
    public PaperPeriodResult getPaperPeriod(PaperPeriodParams periodParams) {
        return HttpUtils.executeForResponse(PaperPeriodResult.class, service.getPeriodInfo(periodParams.getMapNotNull()));
    }
}
