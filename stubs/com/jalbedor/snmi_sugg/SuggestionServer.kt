/*
 * Stand-in for the maker's feedback server, which cannot be had here: it receives the
 * suggestions sent to it and keeps them, in the order they came.
 */
package com.jalbedor.snmi_sugg

object SuggestionServer {
    class Suggestion(val content: String, val contact: String, val kfNumber: String)

    val received = mutableListOf<Suggestion>()

    fun receive(content: String, contact: String, kfNumber: String) {
        received.add(Suggestion(content, contact, kfNumber))
    }
}
