// Stand-in for the Alibaba NUI speech SDK, which is not served here: the engine does not start, so recognition and synthesis fail.
package com.alibaba.idst.nui;

public class KwsResult {
}
