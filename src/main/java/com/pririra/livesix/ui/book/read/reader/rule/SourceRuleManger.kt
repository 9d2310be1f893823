/*
 * Stores a source rule bean in preferences as Gson JSON and reads it back, saving null as an empty
 * string.
 */
package com.pririra.livesix.ui.book.read.reader.rule

import com.live.base.spf.SPF
import com.google.gson.Gson
import com.pririra.livesix.ui.book.api.bean.SourceRuleResponseBean

object SourceRuleManger {

    /**
     * 设置防盗规则
     */
    fun setSourceRule(sourceRule: SourceRuleResponseBean?) {
        if (sourceRule == null) {
            SPF.sourceRule = ""
        } else {
            SPF.sourceRule = Gson().toJson(sourceRule)
        }
    }

    /**
     * 获取防盗规则
     */
    fun getSourceRule(): SourceRuleResponseBean? {
        // Parse failures are caught and returned as null, so callers must handle a missing rule.
        try {
            return Gson().fromJson(SPF.sourceRule, SourceRuleResponseBean::class.java)
        } catch (e: Exception) {
            return null
        }
    }
}
