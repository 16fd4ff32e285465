/*
 * Holds one process-wide remaining-time value in the companion object, starting at zero.
 */
package com.velvaren.baccaratai

class Entity {
    companion object {
        var remainingTime: Long = 0
    }
}
