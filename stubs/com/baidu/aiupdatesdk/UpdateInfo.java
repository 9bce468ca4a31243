// Stand-in for Baidu's update SDK, which no registry serves: a release; sizes in bytes, logs in HTML.
package com.baidu.aiupdatesdk;

public record UpdateInfo(String getVersion, long getSize, String getChangeLog, boolean isForceUpdate) {
}
