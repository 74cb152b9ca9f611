/*
 * Generates 64-bit ids that rise over time. Each id packs the milliseconds since CUSTOM_EPOCH into
 * its high bits, a 10-bit node id in the middle and a 12-bit per-millisecond counter at the
 * bottom. The node id is either passed to the constructor or hashed from the machine's network
 * hardware addresses. nextId is synchronized and carries lastTimestamp and sequence from one call
 * to the next. As a result, two calls on one instance never share a timestamp and sequence pair,
 * and a clock that moves backwards makes it throw.
 */
package `in`.brileren.latomapp.Utilities

import java.net.NetworkInterface
import java.security.SecureRandom
import java.time.Instant
import java.util.Enumeration

class IDGenerator {
    companion object {
        private val CUSTOM_EPOCH = 1420070400000L

        private val UNUSED_BITS = 1 // Sign bit, Unused (always set to 0)

        private val EPOCH_BITS = 41

        private val NODE_ID_BITS = 10

        private val SEQUENCE_BITS = 12

        /**
         * These evaluate to 1023 and 4095, the largest node id and sequence value, and nextId and
         * createNodeId also use them as bit masks.
         */
        private val maxNodeId = (1 shl NODE_ID_BITS) - 1

        private val maxSequence = (1 shl SEQUENCE_BITS) - 1

        private fun timestamp(): Long {
            return Instant.now().toEpochMilli() - CUSTOM_EPOCH
        }
    }

    private val nodeId: Int

    @Volatile
    private var lastTimestamp = -1L

    @Volatile
    private var sequence = 0L

    constructor() {
        nodeId = createNodeId()
    }

    constructor(_nodeId: Int) {
        // Ids outside 0..1023 are rejected with IllegalArgumentException, because larger values
        // would spill past bit 21 into the timestamp bits.
        require(!(_nodeId < 0 || _nodeId > maxNodeId)) {
            String.format(
                "NodeId must be between %d and %d", 0, maxNodeId
            )
        }
        nodeId = _nodeId
    }

    @Synchronized
    fun nextId(): Long {
        var timestamp = timestamp()
        check(timestamp >= lastTimestamp) { "Invalid System Clock!" }
        if (timestamp == lastTimestamp) {
            // Computes (sequence + 1) and 4095, so 4095 wraps to 0, meaning all 4096 ids for this
            // millisecond are used.
            sequence = sequence + 1 and maxSequence.toLong()
            if (sequence == 0L) {
                // Sequence Exhausted, wait till next millisecond.
                timestamp = waitNextMillis(timestamp)
            }
        } else {
            // reset sequence to start with zero for the next millisecond
            sequence = 0
        }
        lastTimestamp = timestamp
        // Shifts bind looser than +, so the timestamp shifts by 22. For example, timestamp 5, node
        // 3 and sequence 7 give 20971520 or 12288 or 7 = 20983815.
        return timestamp shl NODE_ID_BITS + SEQUENCE_BITS or (nodeId shl SEQUENCE_BITS
                ).toLong() or sequence
    }

    // Block and wait till next millisecond
    private fun waitNextMillis(currentTimestamp: Long): Long {
        var timestamp = currentTimestamp
        // Busy-waits by re-reading the clock until it passes the millisecond that used up the
        // sequence.
        while (timestamp == lastTimestamp) {
            timestamp = timestamp()
        }
        return timestamp
    }

    private fun createNodeId(): Int {
        var nodeId: Int
        nodeId = try {
            val sb = StringBuilder()
            val networkInterfaces: Enumeration<NetworkInterface> =
                NetworkInterface.getNetworkInterfaces()
            while (networkInterfaces.hasMoreElements()) {
                val networkInterface: NetworkInterface = networkInterfaces.nextElement()
                val mac: ByteArray = networkInterface.getHardwareAddress()
                for (macPort in mac) sb.append(String.format("%02X", macPort))
            }
            sb.toString().hashCode()
        } catch (ex: Exception) {
            // If any step above throws, a random value is used as the node id instead.
            SecureRandom().nextInt()
        }
        // Keeping the low 10 bits gives 0..1023, including when hashCode or nextInt is negative.
        nodeId = nodeId and maxNodeId
        return nodeId
    }
}
