/*
 * Room type converter that stores a ServiceBean column as a Gson JSON string and rebuilds it on
 * read, using one Gson instance for both directions.
 */
package app.db;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.dravator.basic.dao.model.response.user.ServiceBean;

public class ServiceBeanConverter {
    public Gson gson = new Gson();

    @TypeConverter
    public String toJson(ServiceBean serviceBean) {
        return gson.toJson(serviceBean);  // 将ServiceBean对象转换为JSON字符串
    }

    @TypeConverter
    public ServiceBean fromJson(String json) {
        return gson.fromJson(json, ServiceBean.class);  // 将JSON字符串转换为ServiceBean对象
    }
}
