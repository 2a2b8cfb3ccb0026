package ixravio

import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * One Q&A category row of QaTypeAdapter (item_qa_type, and the footer row): its title, the plus or
 * minus icon, the space above its questions and the list of its questions.
 */
class QaTypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleText = view.findViewById<View>(ViewIds2.setting_qa_title) as TextView
    val arrowIcon = view.findViewById<View>(ViewIds2.btn_plus) as ImageView
    val spacer = view.findViewById<View>(ViewIds2.setting_qa_space) as Space
    val recyclerView = view.findViewById<View>(ViewIds2.setting_qa_list) as RecyclerView
}
