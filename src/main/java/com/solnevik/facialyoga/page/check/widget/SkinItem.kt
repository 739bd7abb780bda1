package com.solnevik.facialyoga.page.check.widget

/**
 * One score bubble of [SkinFlake]: the id of its score and the text it shows ("<score> <name>").
 * index is the bubble's position, set when the bubbles are added.
 */
class SkinItem(val id: Int, val name: String) {
    var index: Int = 0
}
