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

    public final k0_2 listener;

    public final int index;

    public final Object tag;

    public final long start;

    public final long end;

    // 任务编号
    public final long serialNumber;


    public BaseDownloadTask(
            m_2 dataSource,
            q_2 request,
            int type,
            k0_2 listener,
            int index,
            Object tag,
            long start,
            long end
    ) {
        // A new wrapper is built around dataSource for every task, so no two tasks share one
        // wrapper instance.
        this.wrapper = new v0_2(dataSource);
        // 请求
        this.request = request;
        // 类型
        this.type = type;
        // 监听器
        this.listener = listener;
        this.index = index;
        // 任务标识
        this.tag = tag;
        // start and end are stored as given; nothing here requires start to be at most end.
        this.start = start;
        this.end = end;
        // 编号生成
        this.serialNumber = p_2.a.getAndIncrement();

    }

}
