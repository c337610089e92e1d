package com.norvatec.station.archives

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.norvatec.core.base.BaseApplication
import com.norvatec.core.net.HttpClient
import com.norvatec.core.net.HttpListener
import com.norvatec.core.net.bean.UserMember
import com.norvatec.core.net.event.HttpUser
import com.norvatec.core.net.event.HttpUserMember
import com.norvatec.core.util.CommonUtils
import com.norvatec.core.util.EventApi
import com.norvatec.core.util.SPUtils
import com.norvatec.core.util.ToastUtils
import com.norvatec.core.util.Validator
import com.norvatec.station.MainActivity
import com.norvatec.station.R
import com.norvatec.station.helper.base.BaseActivity
import org.greenrobot.eventbus.EventBus

/**
 * A member's archive: name, relation, gender, nation and ID number. Opened to view (edit false,
 * the title bar's 编辑 makes it editable) or to edit at once, as the ID-number gate of the home tab
 * does to complete a member without one. Saving binds the ID number with an SMS code sent to the
 * phone given (HttpUserMember.BindIDNumber, nation key as "Nation") and finishes with RESULT_OK.
 */
class ArchivesActivity : BaseActivity() {

    companion object {
        private const val EXTRA_MEMBER = "member"
        private const val EXTRA_EDIT = "edit"

        fun startActivity(activity: Activity, member: UserMember, edit: Boolean) {
            val intent = Intent(activity, ArchivesActivity::class.java)
            intent.putExtra(EXTRA_MEMBER, member)
            intent.putExtra(EXTRA_EDIT, edit)
            activity.startActivity(intent)
        }
    }

    private lateinit var member: UserMember
    private lateinit var nameEt: EditText
    private lateinit var relationTv: TextView
    private lateinit var genderTv: TextView
    private lateinit var nationTv: TextView
    private lateinit var idNumberEt: EditText
    private lateinit var mobileEt: EditText
    private lateinit var codeEt: EditText
    private lateinit var editTv: TextView
    private var relation = 0
    private var gender = 0
    private var nationKey: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_archives)
        // The nation list is read from the cache, or fetched, before its picker needs it.
        ArchivesUtils.init(this)
        member = intent.getSerializableExtra(EXTRA_MEMBER) as UserMember
        nameEt = view(R.id.et_archives_name)
        relationTv = view(R.id.tv_archives_relation)
        genderTv = view(R.id.tv_archives_gender)
        nationTv = view(R.id.tv_archives_nation)
        idNumberEt = view(R.id.et_archives_id_number)
        mobileEt = view(R.id.et_archives_mobile)
        codeEt = view(R.id.et_archives_code)
        editTv = view(R.id.tv_right)
        editTv.setText(R.string.archives_edit)
        editTv.setOnClickListener { setEditable(true) }
        view<View>(R.id.iv_left).setOnClickListener { finish() }
        relationTv.setOnClickListener { pickRelation() }
        genderTv.setOnClickListener { pickGender() }
        nationTv.setOnClickListener { pickNation() }
        view<Button>(R.id.identifyBt).setOnClickListener { sendCode() }
        view<View>(R.id.btn_archives_save).setOnClickListener { save() }

        nameEt.setText(member.mMemberName)
        idNumberEt.setText(member.mIDNumber)
        mobileEt.setText(member.mMobile)
        relation = if (member.mRelation in 0..6) member.mRelation else 6
        relationTv.text = ArchivesUtils.getRelation(relation)
        gender = member.mGender
        genderTv.text = ArchivesUtils.getGender(gender)
        val edit = intent.getBooleanExtra(EXTRA_EDIT, false)
        view<TextView>(R.id.tv_center).setText(if (edit) R.string.archives_title_complete else R.string.archives_title)
        setEditable(edit)
    }

    private fun <T : View> view(id: Int): T = findViewById<T>(id)!!

    /** Viewing shows the fields only; editing opens them, the code row and save. */
    private fun setEditable(editable: Boolean) {
        for (field in arrayOf<View>(nameEt, relationTv, genderTv, nationTv, idNumberEt, mobileEt)) {
            field.isEnabled = editable
        }
        // The account holder stays 本人.
        relationTv.isEnabled = editable && member.mRelation != 0
        val shown = if (editable) View.VISIBLE else View.GONE
        view<View>(R.id.ll_archives_code).visibility = shown
        view<View>(R.id.btn_archives_save).visibility = shown
        editTv.visibility = if (editable) View.GONE else View.VISIBLE
    }

    private fun pickRelation() {
        // 本人 (0) is the account holder's alone: a family member picks from 配偶 on.
        val relations = (1..6).map { ArchivesUtils.getRelation(it) }.toTypedArray()
        AlertDialog.Builder(this).setItems(relations) { dialog, which ->
            relation = which + 1
            relationTv.text = relations[which]
            dialog.dismiss()
        }.show()
    }

    private fun pickGender() {
        val genders = arrayOf(ArchivesUtils.getGender(0), ArchivesUtils.getGender(1))
        AlertDialog.Builder(this).setItems(genders) { dialog, which ->
            gender = which
            genderTv.text = genders[which]
            dialog.dismiss()
        }.show()
    }

    private fun pickNation() {
        val nations = try {
            ArchivesUtils.getNationStringList()
        } catch (e: UninitializedPropertyAccessException) {
            // The list has not arrived yet: ask again and let the user retry.
            ToastUtils.showShort(R.string.archives_nation_loading)
            ArchivesUtils.init(this)
            return
        }
        AlertDialog.Builder(this).setItems(nations.toTypedArray()) { dialog, which ->
            nationKey = ArchivesUtils.getEthnic(which).key
            nationTv.text = ArchivesUtils.getNation(nationKey)
            dialog.dismiss()
        }.show()
    }

    /** The ID number, or null after a toast when it is empty or not a valid ID card number. */
    private fun checkedIdNumber(): String? {
        val id = idNumberEt.text.toString().trim()
        if (TextUtils.isEmpty(id)) {
            ToastUtils.showShort(R.string.archives_id_empty)
            return null
        }
        if (!Validator.checkCardId(id)) {
            ToastUtils.showShort(R.string.archives_id_wrong)
            return null
        }
        return id
    }

    private fun checkedMobile(): String? {
        val mobile = mobileEt.text.toString().trim()
        if (!Validator.isMobile(mobile)) {
            ToastUtils.showShort(R.string.archives_mobile_wrong)
            return null
        }
        return mobile
    }

    /** Sends the binding code (type 6) to the phone; IdentifyCodeListener runs the countdown. */
    private fun sendCode() {
        val id = checkedIdNumber() ?: return
        val mobile = checkedMobile() ?: return
        view<Button>(R.id.identifyBt).isEnabled = false
        codeEt.requestFocus()
        HttpClient(this, HttpUser.SendSmsCodeLogin(mobile, id, 6, IdentifyCodeListener(this))).start()
    }

    private fun save() {
        val name = nameEt.text.toString().trim()
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.archives_name_empty)
            return
        }
        val id = checkedIdNumber() ?: return
        val mobile = checkedMobile() ?: return
        val code = codeEt.text.toString().trim()
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(R.string.archives_code_empty)
            return
        }
        val saved = UserMember(name, relation, gender, member.mMarriage, CommonUtils.parseBirthday(id), mobile,
            0, id, if (relation == 0) "true" else "false", member.mMemberID)
        val request = HttpUserMember.BindIDNumber(code, "edit", saved, SaveListener(saved))
        nationKey?.let { request.mReqParams["Nation"] = it }
        HttpClient(this, request).start()
    }

    /**
     * The archive is saved: the main screen's current member (the same record) takes it and the
     * screens showing it are told, the account name follows the holder's, and the caller gets
     * RESULT_OK.
     */
    private inner class SaveListener(private val saved: UserMember) : HttpListener<Any> {
        override fun onSuccess(t: Any?) {
            val current = MainActivity.getmCurrentMember()
            if (current != null && saved.mMemberID != null && saved.mMemberID == current.mMemberID) {
                current.mMemberName = saved.mMemberName
                current.mRelation = saved.mRelation
                current.mGender = saved.mGender
                current.mBirthday = saved.mBirthday
                current.mMobile = saved.mMobile
                current.mIDType = saved.mIDType
                current.mIDNumber = saved.mIDNumber
                EventBus.getDefault().post(EventApi.SwitchMember())
            }
            if (saved.mRelation == 0) {
                BaseApplication.instance.userData.mUserCNName = saved.mMemberName
            }
            SPUtils.put(this@ArchivesActivity, "isBinding", true)
            ToastUtils.showShort(R.string.archives_saved)
            setResult(RESULT_OK)
            finish()
        }

        override fun onError(errorCode: Int, errorInfo: String?) {
            ToastUtils.showShort(errorInfo)
        }
    }
}
