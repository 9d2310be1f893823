/*
 * Flattens month-grouped wallet records into the single row list that RecordAdapter shows, and
 * classifies a record as income by its type code.
 */
package com.pririra.livesix.ui.wallet.api

import com.pririra.livesix.ui.wallet.adapter.RecordAdapter
import com.pririra.livesix.ui.wallet.api.bean.RecordResponseBean

/**
 * 是否是收入
 */
fun RecordResponseBean.RecordBean.Record.isIncome(): Boolean {
    // Only type 1 counts as income, which matches the type=1 "income" filter on the record
    // endpoints; 2 or any other value is not income.
    return type == 1
}

/**
 * List<RecordBean> 转换成 List<ItemEntity>
 */
fun List<RecordResponseBean.RecordBean>.toRecordItemEntityList(isGroupByMonth: Boolean): List<RecordAdapter.ItemEntity> {
    val list = ArrayList<RecordAdapter.ItemEntity>()
    // When isGroupByMonth is set, each month emits a DATE_TYPE header carrying yearMonth, even if
    // its records are null or empty.
    forEach { recordBean ->
        if (isGroupByMonth) {
            //显示month标题
            list.add(RecordAdapter.ItemEntity(null, false, false, recordBean.yearMonth, RecordAdapter.ItemEntity.DATE_TYPE))
        }
        // First and last flags are set per month, so three records give (true,false),
        // (false,false), (false,true).
        recordBean.records?.forEachIndexed { index, record ->
            list.add(
                RecordAdapter.ItemEntity(
                    record,
                    index == 0,
                    index == recordBean.records.size - 1,
                    null,
                    RecordAdapter.ItemEntity.RECORD_TYPE
                )
            )
        }
    }
    return list
}
