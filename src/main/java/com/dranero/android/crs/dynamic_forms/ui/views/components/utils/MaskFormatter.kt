package com.dranero.android.crs.dynamic_forms.ui.views.components.utils

/**
 * Input masks: in a mask, 9 is a digit, A a letter, 0 an optional digit and a an optional letter;
 * any other character is written as it stands between the characters typed.
 */
object MaskFormatter {

    /**
     * Fits the typed characters into the mask, dropping those that fit no place. Without keepMask
     * the mask's own characters are left out.
     */
    fun format(text: String, mask: String, keepMask: Boolean): String {
        val result = StringBuilder()
        var next = 0
        for (place in mask) {
            if (next >= text.length) break
            when (place) {
                '9', '0', 'A', 'a' -> {
                    while (next < text.length && !fits(text[next], place)) next++
                    if (next < text.length) result.append(text[next++])
                }
                else -> if (keepMask) result.append(place)
            }
        }
        return result.toString()
    }

    /**
     * Digits read as a number with two decimals: "123456" is "1.234,56".
     */
    fun formatDecimal(text: String): String {
        val digits = text.filter { it.isDigit() }.trimStart('0')
        if (digits.isEmpty()) return ""
        val padded = digits.padStart(3, '0')
        val whole = padded.dropLast(2).reversed().chunked(3).joinToString(".").reversed()
        return "$whole,${padded.takeLast(2)}"
    }

    /**
     * The letters and digits of a masked text, at most maxLength of them.
     */
    fun strip(text: String, maxLength: Int): String = text.filter { it.isLetterOrDigit() }.take(maxLength)

    private fun fits(char: Char, place: Char): Boolean =
        if (place == '9' || place == '0') char.isDigit() else char.isLetter()
}
