/*
 * Holds a code, data and msg, each of which may be null.
 */
package com.ralveza.miaosha.data.bean

data class PreparePayBean(val code: Int?, val data: String?,val msg:String?) {
    /**
     * A null field appears as the text "null" in the output.
     */
    override fun toString(): String {
        return "PreparePayBean(code=$code, data=$data, msg=$msg)"
    }
}
