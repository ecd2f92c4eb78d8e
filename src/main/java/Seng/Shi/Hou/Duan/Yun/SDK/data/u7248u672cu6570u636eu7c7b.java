/*
 * Holds the version, url and notes that 检查更新 reads from the server's JSON reply.
 */
package Seng.Shi.Hou.Duan.Yun.SDK.data;

/** 服务器上的最新版本 */
public class u7248u672cu6570u636eu7c7b
{
    public int 版本;
    public String 下载地址, 更新内容;

    public u7248u672cu6570u636eu7c7b(int 版本, String 下载地址, String 更新内容)
    {
        this.版本 = 版本;
        this.下载地址 = 下载地址;
        this.更新内容 = 更新内容;
    }
}
