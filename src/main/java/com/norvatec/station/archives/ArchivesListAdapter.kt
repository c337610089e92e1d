/*
 * Binds each UserMember in data to one item_archive row, reusing rows that Android passes back
 * through a ViewHolder stored in the view's tag. Relation labels come from
 * ArchivesUtils.getRelation, and the list size and items come straight from data.
 */
package com.norvatec.station.archives

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norvatec.core.net.bean.UserMember
import com.norvatec.station.R
import com.norvatec.station.personalcenter.setting.BaseSwipListAdapter

class ArchivesListAdapter(val context: Context, var data: List<UserMember>) :  BaseSwipListAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val viewHolder: ViewHolder
        // A new row is inflated only when there is no recycled view. Otherwise the holder is read
        // back from the tag, which works only because every row this adapter creates gets its
        // holder set there.
        if (null == convertView) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_archive, parent, false)
            viewHolder = ViewHolder(view)
            view.tag = viewHolder
        } else {
            viewHolder = convertView.tag as ViewHolder
        }
        val userMember = data[position]
        // For example, relation 1 appends the second label from getRelation in parentheses. A
        // relation outside 0 to 6 throws.
        viewHolder.nameTv.text = userMember.mMemberName + "(" + ArchivesUtils.getRelation(data[position].mRelation)+")"

        // Both branches are needed because a recycled row keeps the visibility set for its
        // previous member.
        if (userMember.mRelation==0){
            viewHolder.defaultTv.visibility=View.VISIBLE
        }else{
            viewHolder.defaultTv.visibility=View.GONE
        }
        viewHolder.timeTv.text = userMember.mIDNumber
        return viewHolder.view;
    }

    override fun getItem(position: Int): Any {
        return data[position]
    }

    /**
     * The id is just the position, so it changes whenever data is reordered or replaced.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return data.size
    }

    class ViewHolder(var view: View) {
        var nameTv: TextView = view.findViewById(com.dalsania.main.R.id.nameTv)
        var defaultTv: TextView = view.findViewById(R.id.defaultTv)
        var timeTv: TextView = view.findViewById(R.id.timeTv)
    }


}
