package convert

import model.Element

/** The conversion e_2's last kind asks for: an element's content, as it stands. */
object Converters {
    @JvmStatic
    fun convert(element: Element, content: Any?): Any? = content
}
