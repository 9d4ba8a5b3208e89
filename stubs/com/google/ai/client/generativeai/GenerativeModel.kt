// Stand-in for the Gemini SDK's model: no service is reached; the reply is worked out from the
// prompt itself (it quotes the prompt and counts its words), so each prompt gets its own answer.
package com.google.ai.client.generativeai

import com.google.ai.client.generativeai.type.Content
import com.google.ai.client.generativeai.type.GenerateContentResponse

class GenerativeModel(val modelName: String, val apiKey: String) {
    companion object {
        /** For tests: when set, every request fails as a lost connection would. */
        @JvmStatic
        var fail = false
    }

    /**
     * Unlike the real service, an invalid apiKey is never rejected here.
     */
    suspend fun generateContent(vararg prompt: Content): GenerateContentResponse {
        if (fail) {
            throw java.io.IOException("$modelName could not be reached.")
        }
        val asked = prompt.flatMap { it.parts }.joinToString(" ").trim()
        val words = if (asked.isEmpty()) 0 else asked.split(Regex("\\s+")).size
        val unit = if (words == 1) "word" else "words"
        return GenerateContentResponse("You said \"$asked\" ($words $unit).")
    }
}
