package model

/** Zero-padded parts of a time span. */
data class ClockTime(val hours: String, val minutes: String, val seconds: String, val fraction: String)
