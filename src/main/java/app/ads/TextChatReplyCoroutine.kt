/*
 * Handles one text-chat reply: shows the activity's loading state, waits on the model call off the
 * main thread, then hides loading and appends the reply text to the chat.
 */
package app.ads

import all.language.translator.hub.englishtosiciliantranslator.AITextChatTranslateActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TextChatReplyCoroutine(
    private val activity: AITextChatTranslateActivity,
    private val text: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            AITextChatTranslateActivity.showLoading(activity)
            // withContext suspends until the IO call returns, and the lines after it run back on
            // the caller's dispatcher.
            val response = withContext(Dispatchers.IO, TextChatGenerateCoroutine(activity, text))
            AITextChatTranslateActivity.hideLoading(activity)
            activity.addMessage(response.text.toString(), false)
        } catch (e: Exception) {
            // An exception from any step, including the model call, still clears the loading state
            // before a fixed error message is added.
            AITextChatTranslateActivity.hideLoading(activity)
            activity.addMessage("Error: Could not get a response.", false)
        }
    }
}
