package ixravio

/**
 * One row of the appointment list (QueryAppointAdapter): the bill's title, the day, the broker and
 * the one-letter state code.
 */
class QueryOrderItem(hawbName: String, @JvmField val date: String, name: String, progress: String) {
    @JvmField val title = hawbName
    @JvmField val broker = name
    @JvmField val state = progress
}
