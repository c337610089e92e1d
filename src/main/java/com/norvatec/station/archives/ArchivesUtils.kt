/*
 * Keeps a list of Ethnic entries cached in the "Archives" SharedPreferences under NATION. init
 * either reads that JSON or fetches the list from the server and saves it. After that, callers
 * look up values by position or key. init must run, and the list must be loaded, before any
 * lookup, or the lateinit field throws. Relation and gender labels are fixed tables that need no
 * setup.
 */
package com.norvatec.station.archives

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norvatec.core.net.HttpClient
import com.norvatec.core.net.HttpListener
import com.norvatec.core.net.bean.Ethnic
import com.norvatec.core.net.event.HttpUser
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation

class ArchivesUtils {


    companion object {
        /**
         * Stays uninitialized until a cached copy is parsed or a fetch succeeds.
         */
        private lateinit var ethnics: List<Ethnic>
        private lateinit var sp: SharedPreferences
        val NATION = "nation"
        private var nations = java.util.ArrayList<String>()

        fun init(context: Context) {
            sp = context.getSharedPreferences("Archives", Context.MODE_PRIVATE)
            val nation = sp.getString(NATION, "")
            // A missing or empty stored string means nothing is cached yet. The TypeToken keeps
            // the generic element type so Gson builds Ethnic objects.
            if (nation == "") {
                getNations(context)
            } else {
                val type = object : TypeToken<List<Ethnic>>(){}.type
                ethnics = NBSGsonInstrumentation.fromJson(Gson(),nation,type)
            }
        }

        private fun getNations(context: Context) {
            HttpClient(context, HttpUser.GetEthnic(object : HttpListener<List<Ethnic>> {
                override fun onSuccess(t: List<Ethnic>) {
                    ethnics = t
                    saveNations()
                }

                // A failed fetch leaves ethnics unset and nothing is cached.
                override fun onError(code: Int, msg: String?) {
                }
            })).start()
        }

        private fun saveNations() {
            // apply writes in the background, so the next init can read the list without a network
            // call.
            val json = NBSGsonInstrumentation.toJson(Gson(),ethnics)
            sp.edit()
                .putString(NATION, json)
                .apply()
        }

        fun getNationStringList(): List<String> {
            // The list is filled only once while it is empty, so later changes to ethnics do not
            // show up here.
            if (nations.size == 0) {
                for (e in ethnics) {
                    nations.add(e.value)
                }
            }
            return nations
        }

        fun getEthnic(positon: Int) = ethnics[positon]

        /**
         * Returns the value of the first Ethnic whose key matches. A null key or no match gives
         * "".
         */
        fun getNation(key: String?): String {
            return key?.let { k ->
                ethnics.find { it.key == k }
            }?.value ?: ""
        }

        /**
         * Index 0 is self, then spouse, father, mother, son, daughter, and 6 is other. Any other
         * value throws IndexOutOfBoundsException.
         */
        fun getRelation(relation: Int): String {
            val relationList = ArrayList<String>()
            relationList.add("本人")
            relationList.add("配偶")
            relationList.add("父亲")
            relationList.add("母亲")
            relationList.add("儿子")
            relationList.add("女儿")
            relationList.add("其他")
            return relationList[relation]
        }

        fun getGender(gender: Int): String {
            // 0 maps to male and every other value to female.
            return if (gender == 0) "男" else "女"
        }
    }
}
