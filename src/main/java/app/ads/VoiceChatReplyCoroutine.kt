/*
 * Handles one voice-chat reply the same way as the text chat: the loading state shows while the
 * model runs on the IO dispatcher, then hides before the reply is added as a message.
 */
package app.ads

import all.language.translator.hub.englishtosiciliantranslator.AIVoiceChatTranslateActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VoiceChatReplyCoroutine(
    private val activity: AIVoiceChatTranslateActivity,
    private val text: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            AIVoiceChatTranslateActivity.showLoading(activity)
            // The caller suspends here, so hideLoading runs only after the model call has
            // finished.
            val response = withContext(Dispatchers.IO, VoiceChatGenerateCoroutine(activity, text))
            AIVoiceChatTranslateActivity.hideLoading(activity)
            activity.addMessage(response.text.toString(), false)
        } catch (e: Exception) {
            // Loading is hidden on this path too, so the indicator is cleared even when the
            // request throws.
            AIVoiceChatTranslateActivity.hideLoading(activity)
            activity.addMessage("Error: Could not get a response.", false)
        }
    }
}
