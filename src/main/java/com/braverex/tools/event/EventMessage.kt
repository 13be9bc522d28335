package com.braverex.tools.event

import android.os.Bundle

// 事件通知消息实体类
class EventMessage {
    /** A message with only a type (action OK). */
    constructor(eventType: String) : this(EventAction.ACTION_OK, eventType)

    /** A message with a type and a text (action OK). */
    constructor(eventType: String, eventStringMsg: String) : this(EventAction.ACTION_OK, eventType, eventStringMsg)

    /**
     * Each constructor fills one payload field; the rest keep their defaults (0, "", false, an
     * empty Bundle), so a receiver must use the type to pick the right getter.
     */
    constructor(eventAction: EventAction, eventType: String) {
        this.action = eventAction
        this.eventType = eventType
    }

    constructor(eventAction: EventAction, eventType: String, eventDoubleMsg: Double) {
        this.action = eventAction
        this.eventType = eventType
        this.eventDoubleMsg = eventDoubleMsg
    }

    constructor(eventAction: EventAction, eventType: String, eventFloatMsg: Float) {
        this.action = eventAction
        this.eventType = eventType
        this.eventFloatMsg = eventFloatMsg
    }

    constructor(eventAction: EventAction, eventType: String, eventIntMsg: Int) {
        this.action = eventAction
        this.eventType = eventType
        this.eventIntMsg = eventIntMsg
    }

    constructor(eventAction: EventAction, eventType: String, eventLongMsg: Long) {
        this.action = eventAction
        this.eventType = eventType
        this.eventLongMsg = eventLongMsg
    }

    /** A message with a type and a Bundle (action OK). */
    constructor(eventType: String, eventBundle: Bundle) : this(EventAction.ACTION_OK, eventType, eventBundle)

    constructor(eventAction: EventAction, eventType: String, eventBundle: Bundle) {
        this.action = eventAction
        this.eventType = eventType
        this.eventBundle = eventBundle
    }

    constructor(eventAction: EventAction, eventType: String, eventStringMsg: String) {
        this.action = eventAction
        this.eventType = eventType
        this.eventStringMsg = eventStringMsg
    }

    /**
     * A collection change ("from_my_collect"): value "true" (collected) or "false" (removed), the
     * collection id, and the kind of item in the int payload.
     */
    constructor(value: String, id: String?, type: Int) : this(EventAction.ACTION_OK, "from_my_collect", value) {
        this.eventIntMsg = type
        this.eventId = id ?: ""
    }

    constructor(eventAction: EventAction, eventType: String, eventBooleanMsg: Boolean) {
        this.action = eventAction
        this.eventType = eventType
        this.eventBooleanMsg = eventBooleanMsg
    }

    /**
     * These initializers run before any constructor body, so the constructor assignments are what
     * remain.
     */
    var action = EventAction.ACTION_OK//执行的动作
        private set
    var eventType = ""//通知的事件类型
        private set
    private var eventStringMsg = ""
    private var eventIntMsg: Int = 0
    private var eventLongMsg: Long = 0
    private var eventBooleanMsg = false
    private var eventFloatMsg: Float = 0f
    private var eventDoubleMsg: Double = 0.0
    private var eventId = ""
    /**
     * Each message without a Bundle payload gets its own empty Bundle.
     */
    private var eventBundle = Bundle()

    val type: String
        get() = eventType

    val intMsg: Int
        get() = eventIntMsg

    val longMsg: Long
        get() = eventLongMsg

    val stringMsg: String
        get() = eventStringMsg

    val isBooleanMsg: Boolean
        get() = eventBooleanMsg

    val floatMsg: Float
        get() = eventFloatMsg

    val doubleMsg: Double
        get() = eventDoubleMsg

    val bundleMsg: Bundle
        get() = eventBundle

    /** Other names the screens read the same payloads by: key = type, content = text, code/flag = int, bundle/extras = Bundle. */
    val key: String
        get() = eventType

    val content: String
        get() = eventStringMsg

    val value: String
        get() = eventStringMsg

    val url: String
        get() = eventStringMsg

    val code: Int
        get() = eventIntMsg

    val flag: Int
        get() = eventIntMsg

    val count: Int
        get() = eventIntMsg

    /** The collection id of a "from_my_collect" message. */
    val id: String
        get() = eventId

    val bundle: Bundle
        get() = eventBundle

    val extras: Bundle
        get() = eventBundle

    val tag: String
        get() = eventType

}
