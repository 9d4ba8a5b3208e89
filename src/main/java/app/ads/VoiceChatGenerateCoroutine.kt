/*
 * Wraps the voice-chat activity's generative model: the text becomes a single user-role message,
 * and the model's response is returned to the voice reply coroutine.
 */
package app.ads

import all.language.translator.hub.englishtosiciliantranslator.AIVoiceChatTranslateActivity
import com.google.ai.client.generativeai.type.GenerateContentResponse
import com.google.ai.client.generativeai.type.content
import kotlinx.coroutines.CoroutineScope

class VoiceChatGenerateCoroutine(private val activity: AIVoiceChatTranslateActivity, private val text: String) : suspend (CoroutineScope) -> GenerateContentResponse {
    override suspend fun invoke(scope: CoroutineScope): GenerateContentResponse {
        // Taken from the activity at call time, not at construction.
        val model = activity.generativeModel
        val prompt = text
        return model.generateContent(content("user") { text(prompt) })
    }
}
