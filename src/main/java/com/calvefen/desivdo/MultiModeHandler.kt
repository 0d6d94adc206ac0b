/*
 * Carries out several unrelated callback jobs in one class, with the constructor id choosing which
 * job runs. It implements four interfaces. dispatch and read each branch on the same id, so an id
 * picks a branch in both, while getComponents and getLibraryName ignore it. In dispatch, ids 0, 2
 * and 3 switch on and start a component behind a CrashShield guard, id 4 sends an asynchronous
 * settings request, and every other id gathers saved error reports and sends them. In read, ids 8
 * and 9 hand off to ReportJsonParser, and any other id builds a BinaryImage from a JSON object.
 */
package com.calvefen.desivdo

import android.content.Context
import android.util.Base64
import android.util.JsonReader
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.ComponentRegistrar
import java.io.File
import java.io.IOException
import java.util.Collections
import org.json.JSONArray
import org.json.JSONException

// 多类共用处理类，按 id 区分具体行为
class MultiModeHandler(val id: Int)

    : FeatureCheck.Callback,

    VersionSource.Extractor,

    RegistrarProcessor,

    ReportJsonParser.ObjectParser

    {

        // 开关回调，仅在 state 为 true 时执行对应操作
        override fun dispatch(state: Boolean) {
            // Every branch does nothing when state is false, and id 1 does nothing at all. Any id
            // outside 0–4, including 8 and 9, which read uses, falls into the error-report branch.
            when (id) {
                // 注册监听并刷新
                0 -> {
                    if (state) {
                        // If CrashShield.isObjectCrashing reports true for ListenerSetup, setup is
                        // skipped. Any Throwable thrown while adding or refreshing goes to
                        // handleThrowable and does not leave dispatch.
                        if (!CrashShield.isObjectCrashing(ListenerSetup::class.java)) {
                            try {
                                val listener = SetupListener()
                                ListenerRegistry.listeners.add(listener)
                                ListenerRegistry.refresh()
                            } catch (th: Throwable) {
                                CrashShield.handleThrowable(ListenerSetup::class.java, th)
                            }
                        }
                    }
                }
                // 无操作
                1 -> {
                }
                2 -> {
                    if (state) {
                        // Same guard pattern as id 0: the enabled flag is set before initialize,
                        // and any Throwable from either step goes to CrashShield under
                        // EventFilterManager.
                        if (!CrashShield.isObjectCrashing(EventFilterManager::class.java)) {
                            try {
                                EventFilterManager.enabled = true
                                EventFilterManager.initialize()
                            } catch (th: Throwable) {
                                CrashShield.handleThrowable(EventFilterManager::class.java, th)
                            }
                        }
                    }
                }
                3 -> {
                    if (state) {
                        // Same guard pattern, keyed on EventProcessor. The flag is set to true
                        // before start is called.
                        if (!CrashShield.isObjectCrashing(EventProcessor::class.java)) {
                            try {
                                EventProcessor.enabled.set(true)
                                EventProcessor.start()
                            } catch (th: Throwable) {
                                CrashShield.handleThrowable(EventProcessor::class.java, th)
                            }
                        }
                    }
                }
                // 请求 cloudbridge 设置
                4 -> {
                    if (state) {
                        val eventType: LoggingBehavior = LoggingBehavior.APP_EVENTS
                        try {
                            val callback = CloudBridgeCallback(0)
                            // The path is the application id plus a fixed suffix, so an id of 123
                            // gives "123/cloudbridge_settings".
                            val graphPath = SdkSettings.getApplicationId() + "/cloudbridge_settings"
                            val request = ApiRequest(
                                null,
                                graphPath,
                                null,
                                HttpMethod.GET,
                                callback
                            )
                            CloudBridgeSettings.tag as String
                            SdkSettings.isLoggingBehaviorEnabled(eventType)
                            // The GET runs asynchronously and its response goes to
                            // CloudBridgeCallback(0), so dispatch returns without waiting. Only
                            // JSONException is caught here, so any other exception propagates to
                            // the caller.
                            request.executeAsync()
                        } catch (e: JSONException) {
                            CloudBridgeSettings.tag as String
                            e.stackTraceToString()
                            SdkSettings.isLoggingBehaviorEnabled(eventType)
                        }
                    }
                }
                // 收集并上报错误报告
                else -> {
                    if (state) {
                        // Reports are gathered only when reporting is enabled and the process is
                        // not restricted. Otherwise nothing is read or sent.
                        if (ReportingState.isEnabled() && !ProcessState.isRestricted()) {
                            val reportDir: File? = SdkUtils.getReportDir()
                            // A missing report directory gives an empty array, so the loop adds
                            // nothing and sendReports is still called with an empty JSONArray.
                            val reportFiles: Array<File> =
                                if (reportDir == null) arrayOf() else reportDir.listFiles(ReportFileFilter(1))
                            val reports = ArrayList<ErrorReport>()
                            for (reportFile in reportFiles) {
                                val report = ErrorReport(reportFile)
                                // 只保留内容完整的报告
                                if (report.message != null && report.timestamp != null) {
                                    reports.add(report)
                                }
                            }
                            val comparator = ReportComparator(1)
                            if (reports.size > 1) {
                                // The sort is skipped for zero or one report, because neither
                                // needs ordering.
                                Collections.sort(reports, comparator)
                            }
                            // 最多上报 1000 条
                            val array = JSONArray()
                            var i = 0
                            // The loop stops at the smaller of the list size and 1000. With 1500
                            // valid reports, the first 1000 in sorted order are put in the array.
                            while (i < reports.size && i < 1000) {
                                array.put(reports[i])
                                i++
                            }
                            // The batch is sent under the "error_reports" key. ReportSentCallback
                            // receives the reports list built above.
                            SdkUtils.sendReports("error_reports", array, ReportSentCallback(reports, 1))
                        }
                    }
                }
            }
        }

        // This override and getLibraryName only forward to the object passed in, and they behave
        // the same for every id.
        override fun getComponents(registrar: ComponentRegistrar) = registrar.getComponents()

        override fun getLibraryName(context: Context) = FirebaseCommonRegistrar.a(context)

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Any? {
            // Expects the reader to sit at a value of the shape the chosen branch parses. The
            // default branch needs the start of a JSON object.
            when (id) {
                8 -> return ReportJsonParser.parseEntry(reader)
                9 -> return ReportJsonParser.parseValue(reader)

                // 解析二进制镜像描述对象
                else -> {
                    val builder = BinaryImage.Builder()
                    reader.beginObject()
                    // Keys may come in any order. Unknown keys have their whole value skipped, so
                    // the reader stays aligned for the next name and for endObject.
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            "name" -> builder.name = reader.nextString() ?: throw NullPointerException("Null name")
                            "size" -> builder.size = reader.nextLong()
                            "uuid" -> {
                                // uuid 以 base64 编码存储
                                val decodedBytes: ByteArray =
                                    Base64.decode(reader.nextString(), Base64.NO_WRAP)
                                // The decoded bytes are read as UTF-8 text, so the stored uuid is
                                // that string rather than the raw bytes.
                                builder.uuid = String(decodedBytes, Charsets.UTF_8)
                            }
                            "baseAddress" -> builder.baseAddress = reader.nextLong()
                            // 跳过值
                            else -> reader.skipValue()
                        }
                    }
                    reader.endObject()
                    // build runs only after the closing brace has been consumed, so the reader is
                    // left just past this object.
                    return builder.build()
                }
            }
        }

    }
