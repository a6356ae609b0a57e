package app.calculator.ui

import androidx.lifecycle.withCreated
import kotlin.coroutines.Continuation

/**
 * 在 CREATED 状态下设置建议的集合名称列表。
 */
private suspend fun SingleCardConditionDialog.setCollectionNames(
    names: List<String>
) = run {
    // Runs once at CREATED or later. It throws if the lifecycle is destroyed first.
    lifecycle.withCreated {
        viewModel.collectionNames = names
    }
}

/**
 * [setCollectionNames] as the coroutine that ConditionItemClickListener launches; the
 * list holds the collection names the editor suggests.
 */
class CollectionNamesCollector(
    dialog: SingleCardConditionDialog,
    names: List<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : SuspendBlock({
    @Suppress("UNCHECKED_CAST")
    dialog.setCollectionNames(names as List<String>)
})
