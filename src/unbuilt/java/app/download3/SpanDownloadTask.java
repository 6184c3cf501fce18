package app.download3;

import java.util.Objects;

import m6.m_2;
import m6.q_2;

import x4.k0_2;

/**
 * 描述 分段下载任务类
 */
public abstract class SpanDownloadTask extends BaseDownloadTask {


    public final long span;


    /**
     * @param request    请求
     * @param index      索引
     * @param tag        任务TAG
     */
    public SpanDownloadTask(
            m_2 dataSource,

            q_2 request,
            k0_2 listener,

            int index,
            Object tag,
            long start,
            long end,
            long span
    ) {
        // Every span task is created with type 1, whatever the caller passes.
        super(
                dataSource,
                request,
                1,
                listener,

                index,
                tag,
                start,
                end
        );
        // This check runs after the base constructor, so a null listener still consumes a serial
        // number before the NullPointerException.
        Objects.requireNonNull(listener);
        this.span = span;
    }


}
