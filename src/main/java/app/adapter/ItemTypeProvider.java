package app.adapter;

/**
 * 描述：在ListView中放入不同的类别条目类型
 */

/**
 * <p>主要用法：</p>
 * <ol>
 * <li>在BaseAdapter的子类方法中，实现ItemTypeProvider回调接口！</li>
 * <li>同时，在adapter的convert的方法中，根据类别使用 if 或者switch分别处理！</li>
 * <li>最后，将该回调接口处理器传入适配器的构造方法中！</li>
 * </ol>
 *
 * @param <T>
 */

public interface ItemTypeProvider<T> {
    /**
     * 返回条目类别总数
     * @return
     */
    int getTypeCount();

    /**
     * 获取类型布角局的Res
     * @param position
     * @param data
     * @return
     */
    int getLayoutId(int position, T data);

    /**
     * 获取条目类别ID
     * @param position
     * @param data
     * @return
     */
    int getItemType(int position, T data);
}
