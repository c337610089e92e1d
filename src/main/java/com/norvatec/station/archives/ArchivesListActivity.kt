/*
 * Keeps the members in one list shared with ArchivesListAdapter and refills it through
 * loadMembers, which onResume calls, so the first load also comes from there, after onCreate has
 * built the adapter and found the empty view that the reply updates. Row taps and the swipe
 * buttons look up the member by position in that list, so they act on whatever the last successful
 * load left there.
 */
package com.norvatec.station.archives

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.baoyz.swipemenulistview.SwipeMenu
import com.baoyz.swipemenulistview.SwipeMenuItem
import com.baoyz.swipemenulistview.SwipeMenuListView
import com.norvatec.core.net.HttpClient
import com.norvatec.core.net.HttpListener
import com.norvatec.core.net.bean.UserMember
import com.norvatec.core.net.event.HttpUserMember
import com.norvatec.core.util.ShowBindIDNumDialog
import com.norvatec.core.util.ToastUtils
import com.norvatec.station.R
import com.norvatec.station.helper.base.BaseActivity

/**
 * The account's member archives ("name(relation)" over the ID number). A tap opens the archive to
 * view; swiping a row offers 编辑 (the archive, editable) and 绑定身份证 (ShowBindIDNumDialog, which
 * binds the number found in the health archive). The list reloads when the screen shows again and
 * after a binding.
 */
class ArchivesListActivity : BaseActivity() {
    /**
     * The same object the adapter was given; it is cleared and refilled, never replaced, so the
     * adapter keeps reading the current rows.
     */
    private val members = ArrayList<UserMember>()
    private lateinit var adapter: ArchivesListAdapter
    private lateinit var noData: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_archives_list)
        findViewById<TextView>(R.id.tv_center)!!.setText(R.string.archives_list_title)
        findViewById<View>(R.id.iv_left)!!.setOnClickListener { finish() }
        noData = findViewById<View>(R.id.archives_no_data)!!
        adapter = ArchivesListAdapter(this, members)
        val listView = findViewById<SwipeMenuListView>(R.id.archives_listview)!!
        listView.adapter = adapter
        // Each row gets the same two buttons in this order, and the click listener relies on it:
        // index 0 is edit, any other index is bind.
        listView.setMenuCreator { menu ->
            menu.addMenuItem(menuItem(R.string.archives_menu_edit, Color.rgb(255, 152, 0)))
            menu.addMenuItem(menuItem(R.string.archives_menu_bind, Color.rgb(30, 136, 229)))
        }
        listView.setOnMenuItemClickListener { position, _: SwipeMenu, index ->
            val member = members[position]
            if (index == 0) {
                ArchivesActivity.startActivity(this, member, true)
            } else {
                ShowBindIDNumDialog(this) { loadMembers() }.showBindDialog(member)
            }
            // Returning false lets the list close the open menu after the click.
            false
        }
        listView.setOnItemClickListener { _, _, position, _ ->
            ArchivesActivity.startActivity(this, members[position], false)
        }
    }

    override fun onResume() {
        super.onResume()
        loadMembers()
    }

    private fun menuItem(title: Int, color: Int): SwipeMenuItem {
        val item = SwipeMenuItem(applicationContext)
        item.background = ColorDrawable(color)
        // 90 dp in pixels, rounded: at density 2.0 it is 90*2+0.5=180.5, truncated to 180 px; at
        // 1.5, 135.5 gives 135.
        item.width = (90 * resources.displayMetrics.density + 0.5f).toInt()
        item.title = getString(title)
        item.titleSize = 16
        item.titleColor = Color.WHITE
        return item
    }

    private fun loadMembers() {
        HttpClient(this, HttpUserMember.GetList(object : HttpListener<List<UserMember>> {
            override fun onSuccess(list: List<UserMember>?) {
                // Clearing first keeps repeated loads from duplicating rows; a null list leaves it
                // empty, which shows the no-data view.
                members.clear()
                list?.let { members.addAll(it) }
                adapter.notifyDataSetChanged()
                noData.visibility = if (members.isEmpty()) View.VISIBLE else View.GONE
            }

            override fun onError(errorCode: Int, errorInfo: String?) {
                ToastUtils.showShort(errorInfo)
            }
        })).start()
    }
}
