package flow

import nodes.ListNode

// Yields the child of the state node itself, or of every AwaitingNode in the state's node list.
internal class SharedFlowCollector(private val buffer: ReviewJob) {

    /**
     * Yields nothing when the state is neither an AwaitingNode nor a ResumeNode.
     */
    suspend fun collect(scope: SequenceScope<Any?>) {
        when (val head = buffer.currentState()) {
            is AwaitingNode -> {
                // The state is a single node: yield its child only.
                scope.yield(head.child)
            }

            is ResumeNode -> {
                // A ResumeNode without a node list has no children to yield.
                val tail = head.nodeList() ?: return
                var node = tail.rawNext() as ListNode
                // The list is circular: walking from the tail's successor back to the tail visits
                // each node once.
                while (node != tail) {
                    if (node is AwaitingNode) {
                        scope.yield(node.child)
                    }
                    node = node.nextNode()
                }
            }

            else -> {}
        }
    }
}
