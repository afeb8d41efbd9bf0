package com.dravator.basic.dao.model.params.hz;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Asks for the user's e-card; the site and user come from BaseParam.
 */
public class ECardParam extends BaseParam {
}
