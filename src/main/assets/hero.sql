CREATE TABLE tp_swxf_hero (abbr TEXT, name TEXT, crole TEXT, role TEXT, hp TEXT, armor TEXT, shield TEXT, icon TEXT);
CREATE TABLE tp_swxf_ability (hero TEXT, chero TEXT, cability TEXT, button TEXT, img TEXT, description TEXT);
CREATE TABLE tp_swxf_avalue (chero TEXT, cability TEXT, key TEXT, value TEXT);
CREATE TABLE tp_swxf_change (hero TEXT, chero TEXT, date TEXT, change TEXT);
CREATE TABLE tp_swxf_tip (chero TEXT, cability TEXT, tip TEXT);
INSERT INTO tp_swxf_hero VALUES
('genji', '源氏', '突击', 'Offense', '200', '0', '0', 'hero/genji.png'),
('tracer', '猎空', '突击', 'Offense', '150', '0', '0', 'hero/tracer.png'),
('hanzo', '半藏', '防御', 'Defense', '200', '0', '0', 'hero/hanzo.png'),
('mei', '美', '防御', 'Defense', '250', '0', '0', 'hero/mei.png'),
('junkrat', '狂鼠', '防御', 'Defense', '200', '0', '0', 'hero/junkrat.png'),
('reinhardt', '莱因哈特', '重装', 'Tank', '300', '200', '0', 'hero/reinhardt.png'),
('zarya', '查莉娅', '重装', 'Tank', '200', '0', '200', 'hero/zarya.png'),
('lucio', '卢西奥', '支援', 'Support', '200', '0', '0', 'hero/lucio.png'),
('mercy', '天使', '支援', 'Support', '200', '0', '0', 'hero/mercy.png');
INSERT INTO tp_swxf_ability VALUES
('genji', '源氏', '手里剑', 'lmb', 'ability/genji_1.png', '向前方连续投掷三枚手里剑，右键则呈扇形同时掷出三枚。'),
('genji', '源氏', '影', 'Shift', 'ability/genji_2.png', '向前疾冲，对路径上的敌人造成伤害。'),
('genji', '源氏', '闪', 'E', 'ability/genji_3.png', '挥刀反弹射来的子弹和投射物。'),
('genji', '源氏', '灵活', '', 'ability/genji_4.png', '可以二段跳，也可以攀爬墙壁。'),
('tracer', '猎空', '闪现', 'Shift', 'ability/tracer_1.png', '向移动方向瞬间移动一小段距离。'),
('tracer', '猎空', '闪回', 'E', 'ability/tracer_2.png', '回到几秒前的位置，并恢复当时的生命值和弹药。'),
('hanzo', '半藏', '风', 'lmb', 'ability/hanzo_1.png', '拉弓射箭，蓄力越久伤害越高、飞得越远。'),
('hanzo', '半藏', '音', 'Shift', 'ability/hanzo_2.png', '射出一支声波箭，侦测命中点附近的敌人。'),
('mei', '美', '急冻', 'Shift', 'ability/mei_1.png', '把自己冻在冰中，期间不受伤害并恢复生命值。'),
('mei', '美', '冰墙', 'E', 'ability/mei_2.png', '竖起一道冰墙，阻挡视线和移动。'),
('junkrat', '狂鼠', '捕兽夹', 'E', 'ability/junkrat_1.png', '放置一个捕兽夹，夹住并伤害踩上去的敌人。'),
('junkrat', '狂鼠', '炸弹轮胎', 'Q', 'ability/junkrat_2.png', '放出一个能爬墙的炸弹轮胎，遥控引爆。'),
('reinhardt', '莱因哈特', '屏障力场', 'rmb', 'ability/reinhardt_1.png', '举起一面能量屏障，挡住前方的攻击。'),
('reinhardt', '莱因哈特', '烈焰打击', 'E', 'ability/reinhardt_2.png', '挥锤射出一道火焰，伤害路径上的所有敌人。'),
('zarya', '查莉娅', '粒子屏障', 'Shift', 'ability/zarya_1.png', '给自己套上屏障，吸收伤害并转为能量。'),
('zarya', '查莉娅', '投射屏障', 'E', 'ability/zarya_2.png', '给一名队友套上吸收伤害的屏障。'),
('lucio', '卢西奥', '音波', 'rmb', 'ability/lucio_1.png', '放出一道音波，把面前的敌人震退。'),
('lucio', '卢西奥', '强音', 'E', 'ability/lucio_2.png', '暂时增强当前音乐的效果。'),
('mercy', '天使', '天使之杖', 'lmb', 'ability/mercy_1.png', '连接一名队友为其恢复生命值，右键改为提升其伤害。'),
('mercy', '天使', '守护天使', 'Shift', 'ability/mercy_2.png', '飞向一名队友。');
INSERT INTO tp_swxf_avalue VALUES
('源氏', '手里剑', '伤害', '28'),
('源氏', '影', '伤害', '50'),
('源氏', '影', '冷却时间', '8秒'),
('源氏', '闪', '持续时间', '2秒'),
('源氏', '闪', '冷却时间', '8秒'),
('源氏', '闪', '', '反弹投射物'),
('猎空', '闪现', '充能次数', '3'),
('猎空', '闪现', '冷却时间', '3秒'),
('猎空', '闪回', '冷却时间', '12秒'),
('半藏', '风', '最大伤害', '125'),
('半藏', '音', '冷却时间', '20秒'),
('美', '急冻', '持续时间', '4秒'),
('美', '急冻', '冷却时间', '12秒'),
('狂鼠', '捕兽夹', '伤害', '80'),
('狂鼠', '炸弹轮胎', '伤害', '600'),
('莱因哈特', '屏障力场', '生命值', '2000'),
('莱因哈特', '烈焰打击', '伤害', '100'),
('莱因哈特', '烈焰打击', '冷却时间', '6秒'),
('查莉娅', '粒子屏障', '护盾', '200'),
('查莉娅', '粒子屏障', '持续时间', '2秒'),
('查莉娅', '粒子屏障', '冷却时间', '10秒'),
('卢西奥', '音波', '冷却时间', '4秒'),
('卢西奥', '强音', '冷却时间', '12秒'),
('天使', '天使之杖', '射程', '15米'),
('天使', '天使之杖', '伤害提升', '30%'),
('天使', '守护天使', '冷却时间', '1.5秒');
INSERT INTO tp_swxf_change VALUES
('mercy', '天使', '2017-09-19', '终极技能改为女武神，复活改为普通技能。');
INSERT INTO tp_swxf_tip VALUES
('源氏', '影', '影消灭敌人后冷却立即结束，可以接着再用。'),
('源氏', '闪', '闪能反弹大部分子弹和投射物，例如查莉娅的引力弹。'),
('源氏', '闪', ''),
('猎空', '闪回', '闪回能恢复生命值，残血时用来脱身。'),
('半藏', '音', '音能透过墙壁显示敌人的位置。'),
('美', '冰墙', '冰墙可以把敌方队伍隔开，各个击破。'),
('卢西奥', '音波', '音波可以把敌人震下悬崖。');
