/*
 * Runs as a background thread that connects as a client to a local TCP port and passes framed
 * asset records to the binder. Once connected, it first replays requests the binder queued
 * earlier, then calls sendStickyList, then sends the package name. After that it loops, reading
 * one record per pass and handing it to binder.assetResolved. The loop stops on a timeout of -1,
 * on the stop flag, on interruption, or on any exception, and then all streams are closed. binder
 * is lateinit, so it must be assigned before start().
 */
package com.cysanix.hivecoreservice

import android.content.Context
import java.io.DataInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

class CacheSocketReceiver(val context: Context): Thread(){

    companion object{
        const val PORT = 16482
    }

    private var listenSocket: Socket? = null
    private var inputStream: DataInputStream? = null
    private var dataOutputStream: DataOutputStream? = null

    /**
     * Volatile because stopServer sets this from another thread while run reads it in its loop.
     */
    @Volatile
    var stop = false
    lateinit var binder: HiveCoreBinder

    override fun run() {
        super.run()
        try {
            listenSocket = Socket()
            listenSocket?.connect(InetSocketAddress("127.0.0.1", CacheSocketReceiver.PORT))

            if(listenSocket?.isConnected == true){
                val tempList = binder.tempRequestList
                // The send and the clear both happen under the list's lock, so code that
                // synchronizes on the same list cannot add an entry in between and lose it.
                synchronized(tempList){
                    tempList.forEach {
                        binder.request(it)
                    }
                    tempList.clear()
                }
                binder.sendStickyList()
                dataOutputStream = DataOutputStream(listenSocket?.outputStream)
                dataOutputStream?.writeUTF(context.packageName)
                dataOutputStream?.flush()

                inputStream = DataInputStream(listenSocket?.inputStream)
                while (!isInterrupted && !stop) {
                    // Each record is read as: int timeout, int resolveUid, long layoutId, long
                    // dimensions, UTF url, int byte length, and then that many UTF-8 bytes of base
                    // URL. A timeout of -1 ends the stream.
                    val timeout = inputStream?.readInt() ?: -1
                    if(timeout == -1){
                        break
                    }
                    val resolveUid = inputStream?.readInt() ?: break
                    val layoutId = inputStream?.readLong() ?: break
                    val dimensions = inputStream?.readLong() ?: break
                    val url = inputStream?.readUTF() ?: break
                    val length = inputStream?.readInt() ?: break
                    val baseUrlBytes = readBytes(inputStream ?: break, length)
                    val baseUrl = String(baseUrlBytes, kotlin.text.Charsets.UTF_8)

                    val responseWrapper = HiveCoreResponse(baseUrl, layoutId, dimensions, url)

                    binder.assetResolved(responseWrapper)
                }
            }

        } catch (e: Exception) {
        }

        stopListening()
    }

    /**
     * Reads exactly length bytes in chunks of up to 8192. For example, 20000 bytes is read as
     * 8192, then 8192, then 3616, or in smaller pieces if read returns less. A length of zero
     * returns an empty array. A negative length, or an end of stream before the length is reached,
     * throws; the catch in run then ends the loop.
     */
    private fun readBytes(input: DataInputStream, length: Int): ByteArray {
        if (length < 0) throw IOException("Invalid length: $length")
        // The starting capacity is capped so that a large declared length does not allocate its
        // full size before any data has arrived.
        val out = ByteArrayOutputStream(minOf(length, 8192))
        val buffer = ByteArray(8192)
        var remaining = length
        while (remaining > 0) {
            val read = input.read(buffer, 0, minOf(buffer.size, remaining))
            if (read == -1) throw EOFException()
            out.write(buffer, 0, read)
            remaining -= read
        }
        return out.toByteArray()
    }

    /**
     * Each close has its own try so that one failure does not skip the others. Closing the socket
     * also breaks a read that is blocked in run.
     */
    private fun stopListening(){
        stop = true
        try {
            inputStream?.close()
        } catch (e: Exception) {
        }
        try {
            dataOutputStream?.close()
        } catch (e: Exception) {
        }
        try {
            listenSocket?.close()
        } catch (e: Exception) {
        }
    }

    /**
     * An interrupt alone does not unblock a blocking socket read, so stopListening is called as
     * well to close the socket.
     */
    internal fun stopServer(){
        try {
            interrupt()
        } catch (e: Exception){

        }
        stopListening()
        try {
            interrupt()
        } catch (e: Exception){

        }
    }
}
