// Stand-in for the app runtime's element and event types.
package io.dcloud.uniapp.runtime

interface UniScrollViewElement {
    var scrollTop: Number
}

class UniInputEventDetail(val value: String)

class UniInputEvent(val detail: UniInputEventDetail)
