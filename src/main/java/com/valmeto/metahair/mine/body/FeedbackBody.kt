package com.valmeto.metahair.mine.body

/**
 * Body of feedback-submit: the text, the uploaded image URLs and a contact phone.
 */
class FeedbackBody {
    var feedbackContent: String? = null
    var feedbackImg: String? = null
    var feedbackTel: String? = null
}
