package com.obrenor.clientcore.model.request_info;

/**
 * Request info class which all parts of the request will inherit from
 * For example: member info, rtc info, etc...
 */
class RequestInfo {
}
