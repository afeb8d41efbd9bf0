package com.dravator.basic.dao.model.others.jsbridge;

/**
 * Parameters of a web page's send-mail call, parsed through SendMailCallback.
 */
public class XhJsSendMailBean {
}
