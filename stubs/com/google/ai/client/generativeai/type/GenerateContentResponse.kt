// Stand-in for the Gemini SDK's reply: the text the model answered with.
package com.google.ai.client.generativeai.type

class GenerateContentResponse(val text: String?)
