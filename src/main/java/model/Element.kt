package model

/** A value with its content, which e_2's last kind hands to Converters; nothing in the tree builds one. */
class Element(val content: Any?)
