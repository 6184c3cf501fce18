/*
 * Immutable base for download tasks. It keeps the request, a type code, track-selection details
 * and a start and end value. The constructor wraps the given data source in a new v0_2 and stamps
 * the task with a serial number taken from a counter shared by every task. Subclasses pass their
 * own type code.
 */
package app.download3;

import m6.l0_2;
import m6.m_2;
import m6.q_2;
import m6.v0_2;

import x4.k0_2;

import x5.p_2;

/**
 * 描述 下载任务类
 */
public abstract class BaseDownloadTask implements l0_2 {


    public final int type;

    public final v0_2 wrapper;

    public final q_2 request;

    public final k0_2 trackFormat;

    public final int trackSelectionReason;

    public final Object trackSelectionData;

    public final long start;

    public final long end;

    // 任务编号
    public final long serialNumber;


    public BaseDownloadTask(
            m_2 dataSource,
            q_2 request,
            int type,
            k0_2 trackFormat,
            int trackSelectionReason,
            Object trackSelectionData,
            long start,
            long end
    ) {
        this.wrapper = new v0_2(dataSource);
        // 请求
        this.request = request;
        // 类型
        this.type = type;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.start = start;
        this.end = end;
        // 编号生成
        this.serialNumber = p_2.a.getAndIncrement();

    }

}
