// Stand-in for the Gemini SDK's prompt content: one message's role and its text parts.
package com.google.ai.client.generativeai.type

class Content(val role: String, val parts: List<String>) {
    class Builder {
        val parts = mutableListOf<String>()

        fun text(text: String): Builder {
            parts.add(text)
            return this
        }
    }
}

/** Builds one message: `content("user") { text("...") }`. */
fun content(role: String = "user", init: Content.Builder.() -> Unit): Content {
    val builder = Content.Builder()
    builder.init()
    return Content(role, builder.parts.toList())
}
